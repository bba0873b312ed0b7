/*
 * Fragment for the outing step where the user picks partners from their contacts or declares going
 * alone. After injection supplies presenter and contactsAdapter, onViewCreated builds the list and
 * attaches the presenter. The presenter then drives the screen through showContacts,
 * setHasSelection, setAllSelected and showContact. Opening a contact starts the detail activity,
 * and its result is passed back to the presenter as a save or a remove. Each resume refreshes the
 * data and, after a delay, sends an accessibility focus event to the list.
 */
package com.jalmetix.zachranka.core.ui.outing.partners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.BaseFragment;
import app.base.ResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingContactItem;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;
import com.jalmetix.zachranka.core.ui.outing.contactdetail.OutingContactDetailActivity;
import com.jalmetix.zachranka.core.ui.outing.contacts.OutingContactsAdapter;

import eu.jalmetix.notruf.R;

import java.util.List;

import ui.outing.contacts.OutingContactsPresenter;
import ui.outing.contacts.OutingContactsView;

import ui.recycler.CustomItemAnimator;

public class OutingPartnersFragment extends BaseFragment implements OutingContactsView {

    /**
     * Both fields are package-private so OutingPartnersBinder can inject them; each is null until
     * then.
     */
    OutingContactsPresenter presenter;

    OutingContactsAdapter contactsAdapter;

    @BindView(R.id.recycler_outingpartners_partners)
    RecyclerView partnersRecycler;

    @BindView(R.id.button_outingpartners_addpartner)
    AutoBackgroundButton addPartnerButton;

    @BindView(R.id.button_outingpartners_continue)
    AutoBackgroundButton continueButton;

    @BindView(R.id.layout_outingpartners_checkboxgoingalone)
    AnimatedCheckbox goingAloneCheckbox;

    @BindView(R.id.layout_outingpartners_partners)
    RelativeLayout partnersLayout;

    /**
     * Created in setupRecycler, so showContact can only be called after onViewCreated has run.
     */
    private ResultLauncher<Intent, ActivityResult> activityLauncher;

    public static OutingPartnersFragment newInstance() {
        return new OutingPartnersFragment();
    }

    /**
     * Requires the bound views plus the injected adapter and presenter. Making the presenter the
     * adapter's listener routes row interactions straight to it.
     */
    private void setupRecycler() {
        activityLauncher = ResultLauncher.create(this);

        contactsAdapter.setListener(presenter);
        partnersRecycler.setLayoutManager(new LinearLayoutManager(getOutingActivity()));
        partnersRecycler.setAdapter(contactsAdapter);

        SimpleItemAnimator animator = new CustomItemAnimator();
        // With change animations off, a row whose data changes is redrawn in place rather than
        // cross-faded.
        animator.setSupportsChangeAnimations(false);
        partnersRecycler.setItemAnimator(animator);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the contact detail activity, so the list
        // reflects any saved or removed contact.
        presenter.refresh();

        // The handler uses the current thread's looper, or the main looper if there is none. After
        // 750 ms, focusPartnersList runs on that looper.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::focusPartnersList, 750);
    }

    private void focusPartnersList() {
        // The delayed call can arrive after the bindings have been cleared and the field nulled,
        // so it checks first.
        if (partnersRecycler != null) {
            partnersRecycler.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_outingpartners;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recycler and adapter are set up before attaching, so the presenter can push items to
        // an adapter that is already in place.
        setupRecycler();
        presenter.attach(this);
    }

    @Override
    public void initViews() {
        // As in the DrameTec fragment, a null component skips injection, leaving presenter and
        // contactsAdapter unset.
        OutingComponent screenComponent = (OutingComponent) getOutingActivity().getPresenter();

        if (screenComponent == null) {
            return;
        }

        screenComponent.createPartnersComponent(new OutingPartnersComponent.OutingPartnersFragmentHolder(this))
                .inject(this);
    }

    public OutingActivity getOutingActivity() {
        return (OutingActivity) getActivity();
    }

    @Override
    public void showContacts(List<OutingContactItem> contacts) {
        contactsAdapter.setItems(contacts);

        // An empty list shows the add-partner button and hides the recycler; any contact reverses
        // both. For example, zero contacts makes the button VISIBLE and the recycler GONE.
        addPartnerButton.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        partnersRecycler.setVisibility(contacts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showContact(ContactPerson contact) {
        Intent intent = OutingContactDetailActivity.newIntent(getOutingActivity(), contact, true);

        // The detail activity's result comes back to handleContactResult; the activity helper is
        // passed along as launch options.
        activityLauncher.launchWithOptions(intent, this::handleContactResult, getOutingActivity().getActivityHelper());
    }

    /**
     * Only RESULT_OK is acted on. A result carrying a contactPerson extra triggers saveContact, or
     * nothing if that extra is null. A result with no data or no such extra triggers
     * removeContact. For example, OK with no data calls removeContact, while a cancelled result
     * does nothing.
     */
    private void handleContactResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent recResultIntent = result.getData();

            if (recResultIntent != null && recResultIntent.hasExtra("contactPerson")) {
                ContactPerson contact = recResultIntent.getParcelableExtra("contactPerson");

                if (contact != null) {
                    presenter.saveContact(contact);
                }
            } else {
                presenter.removeContact();
            }
        }
    }

    @Override
    public void setHasSelection(boolean hasSelection) {
        continueButton.setEnabled(hasSelection);
        // The button is both disabled and drawn disabled, so its look matches whether it responds.
        continueButton.setVisuallyDisabled(!hasSelection);
    }

    @Override
    public void setAllSelected(boolean allSelected) {
        goingAloneCheckbox.setChecked(allSelected, false);
        // When all are selected, the partner area goes INVISIBLE but keeps its space, so the
        // layout does not jump.
        partnersLayout.setVisibility(allSelected ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroy();
        super.onDestroyView();
    }

    @OnClick(R.id.button_outingpartners_addpartner)
    public void onAddPartner() {
        presenter.onAddClick();
    }

    @OnClick(R.id.button_outingpartners_continue)
    public void onContinue() {
        // Continue goes directly to the activity without passing through the presenter.
        getOutingActivity().proceed();
    }

    @OnClick(R.id.layout_outingpartners_goingalone)
    public void onGoingAlone() {
        // The whole going-alone row is the click target, not just its checkbox, and its checked
        // state is set back by the presenter through setAllSelected.
        presenter.toggleAll();
    }
}
