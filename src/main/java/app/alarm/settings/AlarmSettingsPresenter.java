/*
 * Presents one settings topic on an AlarmSettingsView. The constructor derives the switch state,
 * bindView sends the texts and that state to the view, and the remaining methods react to user
 * actions. The resources field is filled by AlarmSettingsPresenterInjector after construction, so
 * it must be set before bindView or showTimeLabel run.
 */
package app.alarm.settings;

import app.mvp.BasePresenter;
import app.resources.ResourceHelper;

import explanation.ExplanationTopic;

public class AlarmSettingsPresenter extends BasePresenter<AlarmSettingsView> {
    ResourceHelper resources;
    private final boolean enabledAtStart;
    private final ExplanationTopic settings;
    private boolean switchOn;

    /**
     * @param settings       The settings of this presenter
     * @param enabledAtStart If this is enabled by default.
     */
    public AlarmSettingsPresenter(ExplanationTopic settings,
                           boolean enabledAtStart) {
        this.settings = settings;
        this.enabledAtStart = enabledAtStart;
        // The switch starts off only when the topic is enabled at start and has a confirmation.
        // For example, true and true give false, and every other pair gives true.
        switchOn = !enabledAtStart || !settings.hasConfirmation();
    }

    /**
     * The switch may only be changed when enabled at start and a confirmation exists.
     */
    private boolean isSwitchAllowed() {
        return this.enabledAtStart && settings.hasConfirmation();
    }

    public void bindView(AlarmSettingsView view) {
        super.attachView(view);
        // The third text is null when the topic has no confirmation text.
        view.setTimes(resources.getString(settings.getTitleRes()),
                      resources.getString(settings.getDescriptionRes()),
                      settings.getConfirmationText() != null ? resources.getString(settings.getConfirmationText()) : null);
        view.setSwitchChecked(switchOn);
        view.setLocked(isSwitchAllowed());
        view.setExtraVisible(settings.getMoreInfoUrlRes() != null);
    }

    public void hideOptions() {
        if (!isViewAttached()) return;

        getView().setOptionsVisible(false);
    }

    public void showOptions() {
        if (!isViewAttached()) return;
        // Options become visible only while the switch is on.
        getView().setOptionsVisible(this.switchOn);
    }

    public void toggleSwitch() {
        // The state changes even without an attached view, and a later bindView pushes it to the
        // view.
        this.switchOn = !switchOn;
        if (isViewAttached()) getView().setSwitchChecked(switchOn);
    }

    public void showTimeLabel() {
        // Nothing happens when no view is attached or the topic has no more-info resource.
        if (!isViewAttached() || settings.getMoreInfoUrlRes() == null)
            return;
        
        String timeLabel = resources.getString(settings.getMoreInfoUrlRes());
        getView().setSubtitle(timeLabel);
    }

}
