package com.jalmetix.zachranka.core.ui.temporaryinfo;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.base.BaseAppCompatActivity;
import app.deeplink.AppRegion;
import app.main.BaseApplication;
import app.model.IntraUser;
import app.sync.AreaSyncManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;

import datetime.util.DateTimeConversions;

import eu.jalmetix.notruf.R;

import java.util.Map;

import observers.ResultObserver;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

/**
 * Temporary information for the emergency services (for example a planned trip), with the last
 * day it applies. The text and the date are saved on pause and synced when they changed.
 */
public class TemporaryInfoActivity extends BaseAppCompatActivity
{
    UserStore userStore;
    AreaSyncManager syncManager;

    @BindView(R.id.textview_temporaryinfo_title) TextView titleTextView;
    @BindView(R.id.edittext_temporaryinfo_text) EditText infoEditText;
    @BindView(R.id.textview_temporaryinfo_validuntil) TextView validUntilTextView;
    @BindView(R.id.layout_temporaryinfo_clearvaliduntil) View clearValidUntilLayout;

    /**
     * The stored info at creation, compared on pause to detect edits.
     */
    private TemporaryInfo cachedInfo;
    private LocalDateTime validUntil;

    public static Intent createIntent(Context context)
    {
        return new Intent(context, TemporaryInfoActivity.class);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_temporaryinfo;
    }

    @Override
    public void setupViews()
    {
        BaseApplication.getInstance().getAppComponent()
            .temporaryInfoSubcomponent(new TemporaryInfoSubcomponent.TemporaryInfoModule(this))
            .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle(R.string.temporaryinfo_title);
        infoEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});

        cachedInfo = userStore.getUser().temporaryInfo();
        infoEditText.setText(cachedInfo.text());
        showValidUntil(cachedInfo.validUntil());
    }

    @Override
    public void onPause()
    {
        super.onPause();
        saveIfChanged();
    }

    /**
     * Stores the form and syncs the user once per change. The new state becomes the snapshot, so
     * a second pause without edits syncs nothing.
     */
    protected void saveIfChanged()
    {
        TemporaryInfo info = TemporaryInfo.create(infoEditText.getText().toString(), validUntil);
        if (!info.equals(cachedInfo))
        {
            cachedInfo = info;
            userStore.setTemporaryInfo(info);
            syncManager.fetchAll().subscribe(new ResultObserver<Map<AppRegion, IntraUser>>() {
            });
        }
    }

    private void showValidUntil(LocalDateTime value)
    {
        validUntil = value;
        if (value == null)
        {
            validUntilTextView.setText(R.string.temporaryinfo_validuntilnotset);
            clearValidUntilLayout.setVisibility(View.GONE);
        }
        else
        {
            validUntilTextView.setText(value.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)));
            clearValidUntilLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The info stays valid until the end of the chosen day.
     */
    private void onDateChosen(int year, int month, int dayOfMonth)
    {
        showValidUntil(LocalDateTime.of(LocalDate.of(year, month + 1, dayOfMonth), LocalTime.of(23, 59, 59)));
    }

    @OnClick(R.id.textview_temporaryinfo_validuntil)
    public void onValidUntil()
    {
        // Starts from the stored day, or from today when none is set. Past days cannot be chosen.
        LocalDate start = (validUntil != null ? validUntil : DateTimeConversions.now()).toLocalDate();
        DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, day) -> onDateChosen(year, month, day),
            start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        dialog.getDatePicker().setMinDate(DateTimeConversions.toEpochMillis(DateTimeConversions.now().toLocalDate().atStartOfDay()));
        dialog.show();
    }

    @OnClick(R.id.layout_temporaryinfo_clearvaliduntil)
    public void onClearValidUntil()
    {
        showValidUntil(null);
    }

    @OnClick(R.id.layout_temporaryinfo_back)
    public void onBack()
    {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
