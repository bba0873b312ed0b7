/*
 * Checks the entered code against one derived from the stored request date. On a match, verifyCode
 * clears the date, marks the user registered and tells the view. attach registers with EventBus,
 * starts the SmsRetriever and has the view set up validation. MessageCommand events and clipboard
 * text are scanned for a four-digit code, which is passed to the view with fillCode. detachView
 * undoes the bus registration and the validation subscription.
 */
package com.jalmetix.zachranka.core.ui.verification.activate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.Keep;

import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;


import app.events.MessageCommand;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import timber.log.Timber;

import messages.AccessCodeGenerator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import formatting.PhoneFormatter;

import app.storage.HawkStorage;

import org.threeten.bp.LocalDateTime;

import ui.verification.VerificationBasePresenter;

import views.DetailFragment;

public class VerificationActivatePresenter extends VerificationBasePresenter<DetailFragment> {

    UserStore store;

    HawkStorage preferences;

    AccessCodeGenerator dateFormatter;

    Context context;

    public void confirmResend() {
        if (isViewAttached()) {
            getView().showResendCodeDialog();
        }
    }

    public void resetRequestDate() {
        // Storing null removes the request date, so verifyCode reports any code invalid until a
        // new date is stored.
        preferences.put("com.jalmetix.zachranka.at.verification.requestDate", null);

        if (isViewAttached()) {
            getView().returnToRegister();
        }
    }

    public void verifyCode(String code) {
        // With no stored date, every code is reported invalid.
        final LocalDateTime requestDate = (LocalDateTime) preferences.get("com.jalmetix.zachranka.at.verification.requestDate");

        if (!isViewAttached()) return;

        if (requestDate != null) {
            final String verificationCode = dateFormatter.generate(requestDate);

            // Exact string match, so "0123" does not match "123".
            if (code.equals(verificationCode)) {
                // The date is cleared on success, so the same code works only once.
                preferences.put("com.jalmetix.zachranka.at.verification.requestDate", null);
                store.setRegistered(true);

                getView().onCodeVerified();
            } else {
                getView().showInvalidCode();
            }
        } else {
            getView().showInvalidCode();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(MessageCommand message) {
        extractCodeFromSms(message.message);
    }

    @Override
    public void detachView() {
        // Each attach registers with the bus, so every attach must be paired with exactly one
        // detachView.
        EventBus.getDefault().unregister(this);

        if (isViewAttached()) {
            getView().unsubscribe();
        }

        super.detachView();
    }

    public void attach(DetailFragment view) {
        super.attachView(view);

        EventBus.getDefault().register(this);

        view.setupValidation();

        // startSmsRetriever begins a wait of up to five minutes for a matching SMS.
        SmsRetriever.getClient(view.getBaseActivity()).startSmsRetriever();
    }

    public void prefillFromClipboard() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard != null) {
            // Clipboard errors are logged and skipped, so the info text below is still updated.
            try {
                ClipData clip = clipboard.getPrimaryClip();

                if (clip != null && clip.getItemCount() > 0) {
                    ClipData.Item item = clip.getItemAt(0);

                    // Only the first clip item is checked.
                    extractCodeFromSms(item.getText().toString());
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        if (isViewAttached()) {
            String phone = ((VerificationActivity) getView().getBaseActivity()).getPhoneNumber();

            // A phone entered in this session takes precedence; otherwise the stored user's phone
            // is shown.
            if (phone != null) {
                getView().showInfo(PhoneFormatter.format(phone));
            } else {
                getView().showInfo(PhoneFormatter.format(store.getUser().phone()));
            }
        }
    }

    private void extractCodeFromSms(String contents) {
        // Only text containing RETTUNG is scanned, and the first run of four digits is taken. For
        // example, "RETTUNG Code 4821" gives 4821, and "RETTUNG 123456" gives 1234.
        if (contents.contains("RETTUNG")) {
            final Pattern pattern = Pattern.compile("[0-9]{4}");
            final Matcher matcher = pattern.matcher(contents);

            if (matcher.find() && isViewAttached()) {
                getView().fillCode(matcher.group());
            }
        }
    }
}
