package app.medical;

import app.mvp.ActivityView;

import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;

import java.util.List;

import items.AreaListItem;

/**
 * Interface of the View that is responsible for displaying {@link MedicalInfo} information.
 */
public interface MedicalInfoView extends ActivityView {


    /**
     * The presenter calls the methods below only while this view is attached.
     */
    void showExplanationDialog();

    void showMedicalInfo(MedicalInfo info);

    void showAlerts(List<AreaListItem> items);
}
