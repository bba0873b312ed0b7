package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAppCompatActivity;
import app.base.ResultLauncher;
import app.main.BaseApplication;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import eu.jalmetix.notruf.R;

import java.util.List;

import messages.NotificationFactory;

import nextofkin.NextOfKinPresenter;
import nextofkin.NextOfKinView;

/**
 * Lists the user's next-of-kin contacts from the profile. A tapped contact shows its details.
 */
public class NextOfKinContactsActivity extends BaseAppCompatActivity implements NextOfKinView
{
    NextOfKinPresenter presenter;
    NextOfKinContactsAdapter adapter;
    private ResultLauncher<Intent, ActivityResult> contactLauncher;

    @BindView(R.id.textview_nextofkincontacts_title) protected TextView titleTextView;
    @BindView(R.id.textview_nextofkincontacts_empty) TextView emptyTextView;
    @BindView(R.id.recycler_nextofkincontacts_contacts) RecyclerView contactsRecycler;
    @BindView(R.id.button_nextofkincontacts_add) protected View addButton;

    public static Intent createIntent(Context context)
    {
        return new Intent(context, NextOfKinContactsActivity.class);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_nextofkincontacts;
    }

    /**
     * Injects the presenter and the adapter. Subclasses that are built by another component
     * override this.
     */
    @Override
    public void setupViews()
    {
        BaseApplication.getInstance().getAppComponent()
            .nextOfKinContactsSubcomponent(new NextOfKinContactsComponent.NextOfKinContactsModule(this))
            .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Registered before the activity is started, as the result API requires.
        contactLauncher = ResultLauncher.create(this);
        super.onCreate(savedInstanceState);
        contactsRecycler.setLayoutManager(new LinearLayoutManager(this));
        contactsRecycler.setAdapter(adapter);
        // Taps go straight to the presenter, which checks the position against the stored list.
        adapter.setListener(presenter);
        presenter.bindView(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.layout_nextofkincontacts_back)
    public void onBack()
    {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Opens the contact editor, where the contact is typed or taken from the phone's contacts.
     */
    @OnClick(R.id.button_nextofkincontacts_add)
    public void onAdd()
    {
        contactLauncher.launch(NextOfKinContactDetailActivity.createIntent(this), this::onContactResult);
    }

    /**
     * A saved contact is added to the next of kin; a cancelled editor changes nothing.
     */
    private void onContactResult(ActivityResult result)
    {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().hasExtra("contactPerson"))
            presenter.addContact(result.getData().getParcelableExtra("contactPerson"));
    }

    @Override
    public void showContacts(List<ContactPerson> contacts)
    {
        // The empty text replaces the list when no contact is stored.
        emptyTextView.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        contactsRecycler.setVisibility(contacts.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setItems(contacts);
    }

    /**
     * Shows name, phone and e-mail of the contact. Shown only while started.
     */
    @Override
    public void showContactDetails(ContactPerson contact)
    {
        if (!started)
            return;

        StringBuilder details = new StringBuilder(contact.phone());
        if (contact.email() != null && !contact.email().isEmpty())
            details.append('\n').append(contact.email());

        NotificationFactory.createBuilder(this)
            .title(contact.name())
            .content(details.toString())
            .positiveText(R.string.general_alertactionok)
            .show();
    }
}
