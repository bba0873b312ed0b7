package app.model;

import app.configuration.RegionRules;
import locale.LocaleProvider;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.InfoItemRealmProxyInterface;

/**
 * Realm-stored item with a name and a URL in Ukrainian, English and German. The short-named
 * overrides only get or set the single field named by their parameter or shown in their body.
 */
public class LocalizedItem extends RealmObject implements InfoItemRealmProxyInterface {
  @SerializedName("id")
  @io.realm.annotations.PrimaryKey
  public int id;

  @SerializedName("name_uk")
  public String nameUk;

  @SerializedName("name_en")
  public String nameEn;

  @SerializedName("name_de")
  public String nameDe;

  @SerializedName("url_en")
  public String urlEn;

  @SerializedName("url_uk")
  public String urlUk;

  @SerializedName("url_de")
  public String urlDe;

  @SerializedName("position")
  public int position;

  @SerializedName("image")
  public String image;

  /**
   * The name and URL fields start as "" through their setters. image stays null, and id and
   * position stay 0 until set.
   */
  public LocalizedItem() {
    this.k("");
    this.s("");
    this.p("");
    this.h0("");
    this.J0("");
    this.V0("");
  }

  @Override
  public void J0(String urlEn) {
    this.urlEn = urlEn;
  }

  @Override
  public void M(String image) {
    this.image = image;
  }

  @Override
  public void Q(int position) {
    this.position = position;
  }

  @Override
  public void V0(String urlUk) {
    this.urlUk = urlUk;
  }

  @Override
  public void a(int id) {
    this.id = id;
  }

  @Override
  public int b() {
    return this.id;
  }

  @Override
  public String g1() {
    return this.urlDe;
  }

  @Override
  public void h0(String urlDe) {
    this.urlDe = urlDe;
  }

  @Override
  public int h1() {
    return this.position;
  }

  @Override
  public void k(String nameDe) {
    this.nameDe = nameDe;
  }

  @Override
  public String k0() {
    return this.urlEn;
  }

  @Override
  public String l() {
    return this.nameEn;
  }

  @Override
  public String o() {
    return this.nameUk;
  }

  @Override
  public void p(String nameUk) {
    this.nameUk = nameUk;
  }

  /**
   * Built from the English name only. Newlines and spaces become underscores, then the text is
   * lowercased, so "First Aid" becomes "first_aid". A null English name throws
   * NullPointerException.
   */
  public String getSlug() {
    return this.l().replaceAll("\\n", "_").replaceAll(" ", "_").toLowerCase();
  }

  /**
   * The chosen language wins; the configured default is used only when the choice is none of the
   * three. A German or Ukrainian pick returns that field as it is, "" or null included, with no
   * fallback to English.
   */
  public String getLocalizedName() {
    switch (LocaleProvider.getLanguage()) {
      case GERMAN:
        return this.t();
      case UKRAINIAN:
        return this.o();
      case ENGLISH:
        return this.l();
      default:
        // no explicit choice: fall back to the configured default language
        switch (RegionRules.defaultConfig.languages().defaultLanguage()) {
          case GERMAN:
            return this.t();
          case UKRAINIAN:
            return this.o();
          case ENGLISH:
          // English is the last resort for any other default language.
          default:
            return this.l();
        }
    }
  }

  /**
   * Same language choice as getLocalizedName, applied to the URL fields, so keep both switches in
   * step.
   */
  public String getLocalizedUrl() {
    switch (LocaleProvider.getLanguage()) {
      case GERMAN:
        return this.g1();
      case UKRAINIAN:
        return this.v0();
      case ENGLISH:
        return this.k0();
      default:
        // no explicit choice: fall back to the configured default language
        switch (RegionRules.defaultConfig.languages().defaultLanguage()) {
          case GERMAN:
            return this.g1();
          case UKRAINIAN:
            return this.v0();
          case ENGLISH:
          default:
            return this.k0();
        }
    }
  }

  @Override
  public void s(String nameEn) {
    this.nameEn = nameEn;
  }

  @Override
  public String t() {
    return this.nameDe;
  }

  @Override
  public String v0() {
    return this.urlUk;
  }

  @Override
  public String z() {
    return this.image;
  }
}
