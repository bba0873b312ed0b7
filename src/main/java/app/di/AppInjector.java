/*
 * Declares the app-level injection component. It extends the shared component with factories for
 * two subcomponents, one built from a partners module and one from a builder. It also adds methods
 * that fill in dependencies on the application object and on six kinds of list, warning and
 * avalanche requests.
 */
package app.di;

import app.intra.AreaListRequest;
import app.intra.InfoListRequest;
import app.intra.NotificationListRequest;
import app.intra.OutingListRequest;
import app.intra.ZalreLioAvalancheRequest;
import app.intra.ZalreLioWarningRequest;
import com.jalmetix.zachranka.at.App;
import com.jalmetix.zachranka.at.ui.partners.PartnersComponent;
import com.jalmetix.zachranka.core.ui.alarm.zalrelio.ZalreLioComponent;
import injection.AppComponent;

public interface AppInjector extends AppComponent {

    PartnersComponent partnersComponent(PartnersComponent.PartnersModule partnersModule);

    ZalreLioComponent zalreLioComponent(ZalreLioComponent.Builder builder);

    void inject(App app);

    void injectInfoList(InfoListRequest request);

    void injectOutingList(OutingListRequest request);

    void injectZalreLioWarning(ZalreLioWarningRequest request);

    void injectZalreLioAvalanche(ZalreLioAvalancheRequest request);

    void injectAreaList(AreaListRequest request);

    void injectNotificationList(NotificationListRequest request);
}
