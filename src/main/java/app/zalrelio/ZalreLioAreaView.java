/*
 * Fragment-hosted screen contract driven by ZalreLioAreaPresenter; setRefreshing brackets warning
 * loads, setLoading brackets measurement loads, and showWarning may receive null.
 */
package app.zalrelio;

import app.mvp.FragmentView;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;

public interface ZalreLioAreaView extends FragmentView {
    void showContent();

    void hideContent();

    void setLoading(boolean loading);

    void showAreaDetails(Area area);

    void showWarning(ZalreLioAreaWarningInfo warning);

    void showArea(Area area);

    void setRefreshing(boolean refreshing);
}
