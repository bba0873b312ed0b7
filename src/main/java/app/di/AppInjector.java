package app.di;

import com.jalmetix.zachranka.at.App;
import com.jalmetix.zachranka.at.ui.partners.PartnersComponent;
import com.jalmetix.zachranka.core.ui.alarm.zalrelio.ZalreLioComponent;
import injection.AppComponent;

public interface AppInjector extends AppComponent {

    PartnersComponent partnersComponent(PartnersComponent.PartnersModule partnersModule);

    ZalreLioComponent zalreLioComponent(ZalreLioComponent.Builder builder);

    void inject(App app);
}
