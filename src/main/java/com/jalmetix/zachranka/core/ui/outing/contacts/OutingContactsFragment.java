/*
 * Screen of an outing flow where the user lists contact persons, then activates or skips them.
 * initViews injects the adapter and presenter through the activity's OutingComponent. This must
 * happen before onViewCreated, because setupRecycler and attachView use both. onResume reloads the
 * contacts, and the presenter answers through showContacts, showEmptyState and showContactPerson.
 * Editing a contact opens OutingContactDetailActivity, and its result becomes a save or a remove
 * on the presenter. Activate and skip both end in showLoading, which hands control back to the
 * activity.
 */
package com.jalmetix.zachranka.core.ui.outing.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingContactItem;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;
import com.jalmetix.zachranka.core.ui.outing.contactdetail.OutingContactDetailActivity;

import ui.recycler.CustomItemAnimator;
import app.base.BaseFragment;
import app.base.ResultLauncher;
import eu.jalmetix.notruf.R;
import app.outing.contacts.OutingContactsView;

import java.util.List;

import javax.inject.Inject;

public class OutingContactsFragment extends BaseFragment implements OutingContactsView {
    @Inject
    OutingContactsAdapter adapter;
    @Inject
    OutingContactsPresenter presenter;
    @BindView(R.id.recycler_outingcontacts_contacts)
    RecyclerView contactsRecycler;
    @BindView(R.id.button_outingcontacts_addcontact)
    AutoBackgroundButton addContactButton;
    @BindView(R.id.button_outingcontacts_activate)
    AutoBackgroundButton activateButton;
    @BindView(R.id.button_outingcontacts_skip)
    AutoBackgroundButton skipButton;
    @BindView(R.id.textview_outingcontacts_description)
    TextView descriptionTextView;
    /**
     * Created in setupRecycler, so showContactPerson cannot open a contact before the view exists.
     */
    private ResultLauncher<Intent, ActivityResult> resultLauncher;

    public static OutingContactsFragment newInstance() {
        return new OutingContactsFragment();
    }

    private void setupRecycler() {
        resultLauncher = ResultLauncher.create(this);
        // The presenter is the row listener, so row and add taps reach it without passing through
        // the fragment.
        adapter.setListener(presenter);
        contactsRecycler.setLayoutManager(new LinearLayoutManager(getOutingActivity()));
        contactsRecycler.setAdapter(adapter);

        SimpleItemAnimator itemAnimator = new CustomItemAnimator();
        // Change animations are turned off, so rows updated in place are redrawn without a change
        // animation.
        itemAnimator.setSupportsChangeAnimations(false);
        contactsRecycler.setItemAnimator(itemAnimator);
    }

    /**
     * Runs from a delayed post that is not tied to the view lifecycle, so the null check covers a
     * call after the views were unbound.
     */
    private void focusRecycler() {
        // 8 = AccessibilityEvent.TYPE_VIEW_FOCUSED
        if (contactsRecycler != null)
            contactsRecycler.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void onContactResult(ActivityResult result) {
        // Only RESULT_OK is handled; a cancel leaves both the list and editIndex unchanged. For a
        // new contact, editIndex is null, so a removal result does nothing, and a null parcel
        // under the key is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // A result without a contact removes the edited one
            if (data == null || !data.hasExtra("contactPerson")) {
                presenter.removeContact();
            } else {
                ContactPerson contact = data.getParcelableExtra("contactPerson");
                if (contact != null)
                    presenter.saveContact(contact);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refreshContacts();
        // Focus is announced 750 ms later on the current thread's looper, with the main looper as
        // fallback when the thread has none.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::focusRecycler, 750);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_outingcontacts;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();
        // attachView runs last, because it calls showEmptyState at once, and later callbacks rely
        // on the recycler and listener set up just before.
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        // When the activity's presenter is null, nothing is injected and adapter and presenter
        // stay null.
        OutingComponent component = (OutingComponent) getOutingActivity().getPresenter();
        if (component != null)
            component.createContactsComponent(new OutingContactsFragmentComponent.OutingContactsFragmentModule(this)).inject(this);
    }

    public OutingActivity getOutingActivity() {
        return (OutingActivity) getActivity();
    }

    @Override
    public void showLoading() {
        // Loading here means asking the activity to go to its next step rather than showing
        // progress.
        getOutingActivity().proceed();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the views are released, so results that arrive late
        // find no view and return early.
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick(R.id.button_outingcontacts_activate)
    public void onActivate() {
        presenter.activateContacts();
    }

    @OnClick(R.id.button_outingcontacts_addcontact)
    public void onAddContact() {
        presenter.onAddClick();
    }

    @OnClick(R.id.button_outingcontacts_skip)
    public void onSkip() {
        presenter.skipContacts();
    }

    @Override
    public void showContacts(List<OutingContactItem> contacts) {
        adapter.setItems(contacts);

        // An empty list shows the standalone add button in place of the list, and blocks
        // activation both visually and for input. With one or more contacts, that button is hidden
        // and adding is left to rows that show the add action.
        addContactButton.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        contactsRecycler.setVisibility(contacts.isEmpty() ? View.GONE : View.VISIBLE);
        activateButton.setVisuallyDisabled(contacts.isEmpty());
        activateButton.setEnabled(!contacts.isEmpty());
    }

    @Override
    public void showEmptyState(boolean required) {
        // When confirmation is required, the stricter description is shown and the skip button is
        // hidden, so the step cannot be skipped.
        descriptionTextView.setText(required ? R.string.outingcontacts_descriptionrequiredconfirmation : R.string.outingcontacts_description);
        skipButton.setVisibility(required ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showContactPerson(ContactPerson contactPerson) {
        // A null contactPerson, passed by onAddClick, opens an empty form; showDelete is passed as
        // true.
        Intent intent = OutingContactDetailActivity.newIntent(getOutingActivity(), contactPerson, true);
        // The result is handed to onContactResult, and the activity's helper is passed as launch
        // options.
        resultLauncher.launchWithOptions(intent, this::onContactResult, getOutingActivity().getActivityHelper());
    }
}
