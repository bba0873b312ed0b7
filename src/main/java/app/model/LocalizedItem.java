/*
 * Stores one Realm row with a name and a URL in each of three languages and picks which to show
 * from the current locale. getLocalizedName and getLocalizedUrl share a two-step rule: first the
 * language LocaleProvider reports, then the configured default language when the reported one is
 * none of the three. getSlug builds a lowercase key from the English name.
 */
package app.model;

import app.configuration.RegionRules;
import locale.LocaleProvider;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.InfoItemRealmProxyInterface;

/**
 * Realm-stored item with a name and a URL in Ukrainian, English and German. The realmGet$ and
 * realmSet$ overrides only get or set the single field their name ends with.
 */
public class LocalizedItem extends RealmObject implements InfoItemRealmProxyInterface {
  /**
   * Realm primary key, so two items with the same id refer to the same stored row.
   */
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
   * Sets all six texts to empty strings through the setters, so a freshly built item returns empty
   * strings rather than null from the getters, and getSlug works before any data is copied in.
   */
  public LocalizedItem() {
    this.realmSet$nameDe("");
    this.realmSet$nameEn("");
    this.realmSet$nameUk("");
    this.realmSet$urlDe("");
    this.realmSet$urlEn("");
    this.realmSet$urlUk("");
  }

  @Override
  public void realmSet$urlEn(String urlEn) {
    this.urlEn = urlEn;
  }

  @Override
  public void realmSet$image(String image) {
    this.image = image;
  }

  @Override
  public void realmSet$position(int position) {
    this.position = position;
  }

  @Override
  public void realmSet$urlUk(String urlUk) {
    this.urlUk = urlUk;
  }

  @Override
  public void realmSet$id(int id) {
    this.id = id;
  }

  @Override
  public int realmGet$id() {
    return this.id;
  }

  @Override
  public String realmGet$urlDe() {
    return this.urlDe;
  }

  @Override
  public void realmSet$urlDe(String urlDe) {
    this.urlDe = urlDe;
  }

  @Override
  public int realmGet$position() {
    return this.position;
  }

  @Override
  public void realmSet$nameDe(String nameDe) {
    this.nameDe = nameDe;
  }

  @Override
  public String realmGet$urlEn() {
    return this.urlEn;
  }

  @Override
  public String realmGet$nameEn() {
    return this.nameEn;
  }

  @Override
  public String realmGet$nameUk() {
    return this.nameUk;
  }

  @Override
  public void realmSet$nameUk(String nameUk) {
    this.nameUk = nameUk;
  }

  /**
   * Turns newlines and spaces into underscores, then lowercases: a name "Road Map" followed by a
   * newline and "Guide" becomes road_map_guide. Other whitespace such as tabs is left unchanged.
   */
  public String getSlug() {
    return this.realmGet$nameEn().replaceAll("\\n", "_").replaceAll(" ", "_").toLowerCase();
  }

  public String getLocalizedName() {
    // Only GERMAN, UKRAINIAN and ENGLISH pick a field directly; any other value goes to default.
    switch (LocaleProvider.getLanguage()) {
      case GERMAN:
        return this.realmGet$nameDe();
      case UKRAINIAN:
        return this.realmGet$nameUk();
      case ENGLISH:
        return this.realmGet$nameEn();
      default:
        // no explicit choice: fall back to the configured default language
        switch (RegionRules.defaultConfig.languages().defaultLanguage()) {
          case GERMAN:
            return this.realmGet$nameDe();
          case UKRAINIAN:
            return this.realmGet$nameUk();
          case ENGLISH:
          // ENGLISH and any other default language both give the English name, so English is the
          // last fallback.
          default:
            return this.realmGet$nameEn();
        }
    }
  }

  /**
   * Same two-step choice as getLocalizedName, applied to the URL fields; a change to one method
   * should be mirrored in the other.
   */
  public String getLocalizedUrl() {
    switch (LocaleProvider.getLanguage()) {
      case GERMAN:
        return this.realmGet$urlDe();
      case UKRAINIAN:
        return this.realmGet$urlUk();
      case ENGLISH:
        return this.realmGet$urlEn();
      default:
        // no explicit choice: fall back to the configured default language
        switch (RegionRules.defaultConfig.languages().defaultLanguage()) {
          case GERMAN:
            return this.realmGet$urlDe();
          case UKRAINIAN:
            return this.realmGet$urlUk();
          case ENGLISH:
          default:
            return this.realmGet$urlEn();
        }
    }
  }

  @Override
  public void realmSet$nameEn(String nameEn) {
    this.nameEn = nameEn;
  }

  @Override
  public String realmGet$nameDe() {
    return this.nameDe;
  }

  @Override
  public String realmGet$urlUk() {
    return this.urlUk;
  }

  @Override
  public String realmGet$image() {
    return this.image;
  }
}
