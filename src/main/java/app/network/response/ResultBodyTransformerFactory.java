/*
 * Dagger factory for ResultBodyTransformer. Its single factory instance lives in a lazily loaded
 * holder class, and every get call returns a newly constructed transformer.
 */
package app.network.response;

import dagger.internal.Factory;

public final class ResultBodyTransformerFactory implements Factory<ResultBodyTransformer> {
    public static ResultBodyTransformerFactory create() {
        return ResultBodyTransformerFactorySingletonHolder.getInstance();
    }

    public static ResultBodyTransformer newInstance() {
        return new ResultBodyTransformer();
    }

    @Override
    public ResultBodyTransformer get() {
        return newInstance();
    }

    private static final class ResultBodyTransformerFactorySingletonHolder {
        /**
         * Created once, when getInstance first touches the holder class.
         */
        private static final ResultBodyTransformerFactory INSTANCE = new ResultBodyTransformerFactory();

        static ResultBodyTransformerFactory getInstance() {
            return INSTANCE;
        }
    }
}
