/*
 * Holds the user fields of a registration request and cleans them before serialization. The name
 * is sanitized, and an e-mail or national ID that ends up empty is stored as null. The region
 * comes from the app's default region, not from the registration. Because userEmail and userNid
 * are optional elements, a null value drops that element from the XML.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import app.model2.Registration;

import app.util.text.TextSanitizer;

import app.deeplink.AppRegion;

@Root(strict = false)
@Order(elements = {"userName", "lang", "appRegion", "userEmail", "userNid"})
public class RegistrationBodyContent {
    @Element
    private String userName;

    @Element
    private String lang;

    @Element
    private String appRegion;

    @Element(required = false)
    private String userEmail;

    @Element(required = false)
    private String userNid;

    public static RegistrationBodyContent init(Registration registration) {
        return new RegistrationBodyContent()
                .withUserName(registration.getUser().name())
                .withLang(registration.getDevice().language().getCode())
                .withAppRegion(AppRegion.getDefault().getCodeText())
                .withUserEmail(registration.getUser().email())
                .withUserNid(registration.getUser().identificationNumber());
    }

    public RegistrationBodyContent withAppRegion(String appRegion) {
        this.appRegion = appRegion;
        return this;
    }

    public RegistrationBodyContent withLang(String lang) {
        this.lang = lang;
        return this;
    }

    // An e-mail that is empty after sanitizing is left out of the request
    public RegistrationBodyContent withUserEmail(String userEmail) {
        this.userEmail = userEmail != null && !TextSanitizer.sanitize(userEmail).isEmpty()? TextSanitizer.sanitize(userEmail) : null;
        return this;
    }

    public RegistrationBodyContent withUserName(String userName) {
        this.userName = TextSanitizer.sanitize(userName);
        return this;
    }

    // Unlike the e-mail, the ID is not sanitized, only checked for emptiness. For example, ""
    // becomes null, so no userNid element is written.
    public RegistrationBodyContent withUserNid(String userNid) {
        this.userNid = userNid != null && !userNid.isEmpty() ? userNid : null;
        return this;
    }
}
