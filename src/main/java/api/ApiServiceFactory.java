package api;

import com.google.gson.Gson;
import com.jalmetix.zachranka.core.data.api.AuthService;
import com.jalmetix.zachranka.core.data.api.BaseIntraService;
import com.jalmetix.zachranka.core.data.api.EmergencyService;
import com.jalmetix.zachranka.core.data.api.NgSosService;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;

import java.util.concurrent.TimeUnit;

import app.configuration.Configurative;
import app.configuration.NetworkConfiguration;
import app.configuration.RegionRules;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Builds the Retrofit services of one region from its configuration's network settings. Every
 * service shares one OkHttp connection pool; the calls run synchronously on the thread that
 * subscribes, so callers choose the scheduler.
 */
public class ApiServiceFactory {

    /**
     * Header that carries the emergency service's shared secret.
     */
    public static final String SHARED_SECRET_HEADER = "X-Shared-Secret";

    private final Gson gson;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * The Gson must know the app's models (the app's GsonBuilder), since it reads and writes every
     * intra and NG-SOS body.
     */
    public ApiServiceFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Intra backend at intraServiceHost/intraServiceVersion/, each request authorized with the
     * token.
     */
    public BaseIntraService createService(Configurative configuration, OAuthResponse token) {
        return intraRetrofit(configuration.network(), token).create(BaseIntraService.class);
    }

    /**
     * Token endpoint of the default region's intra backend; its requests carry no token.
     */
    public AuthService createAuthService() {
        return intraRetrofit(RegionRules.defaultConfig.network(), null).create(AuthService.class);
    }

    /**
     * NG-SOS incidents at emergencyServiceHost/, with the regular shared secret.
     */
    public NgSosService getNgSosService(Configurative configuration) {
        final NetworkConfiguration network = configuration.network();
        return new Retrofit.Builder()
                .baseUrl(network.emergencyServiceHost() + "/")
                .client(client(network.emergencyServiceTimeout(), SHARED_SECRET_HEADER, network.emergencySharedSecret()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(NgSosService.class);
    }

    /**
     * SOAP service whose envelopes are written with the annotation strategy, so the models'
     * converters apply. The flags choose as EmergencyReportSender chooses the address: alternative
     * (mobile data allowed) takes the test host's secret, else unsecure (a pinning report arrived)
     * takes the unsecure host's secret, else the regular one. activation uses the longer timeout
     * of the request that raises an alarm.
     */
    public EmergencyService emergencyService(Configurative configuration, boolean activation, boolean unsecure, boolean alternative) {
        final NetworkConfiguration network = configuration.network();
        final String host;
        final String secret;
        if (alternative) {
            host = network.emergencyTestServiceHost();
            secret = network.emergencyTestSharedSecret();
        } else if (unsecure) {
            host = network.emergencyUnsecureServiceHost();
            secret = network.emergencyUnsecureSharedSecret();
        } else {
            host = network.emergencyServiceHost();
            secret = network.emergencySharedSecret();
        }
        final Integer timeout = activation ? network.emergencyServiceActivationTimeout() : network.emergencyServiceTimeout();
        return new Retrofit.Builder()
                .baseUrl(host + "/")
                .client(client(timeout, SHARED_SECRET_HEADER, secret))
                .addConverterFactory(SimpleXmlConverterFactory.create(new Persister(new AnnotationStrategy())))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(EmergencyService.class);
    }

    private Retrofit intraRetrofit(NetworkConfiguration network, OAuthResponse token) {
        final String authorization = token != null
                ? (token.tokenType != null ? token.tokenType : "Bearer") + " " + token.accessToken
                : null;
        return new Retrofit.Builder()
                .baseUrl(network.intraServiceHost() + "/" + network.intraServiceVersion() + "/")
                .client(client(network.intraServiceTimeout(), "Authorization", authorization))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * The shared client with the timeout in seconds (OkHttp's default when null) and one header
     * added to every request (none when the value is null).
     */
    private OkHttpClient client(Integer timeoutSeconds, final String header, final String value) {
        final OkHttpClient.Builder builder = client.newBuilder();
        if (timeoutSeconds != null) {
            builder.callTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        }
        if (value != null) {
            builder.addInterceptor(chain -> {
                final Request request = chain.request().newBuilder().header(header, value).build();
                return chain.proceed(request);
            });
        }
        return builder.build();
    }
}
