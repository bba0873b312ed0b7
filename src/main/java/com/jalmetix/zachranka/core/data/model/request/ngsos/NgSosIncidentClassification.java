/*
 * Immutable value holding thirteen Boolean incident flags for an NgSos request, each written under
 * its own JSON key. init copies every flag from the incident's deafOptions in the same order as
 * the parameters of create. create builds the AutoValue_NgSosIncidentClassification instance.
 * typeAdapter hands Gson the nested GsonTypeAdapter of $AutoValue_NgSosIncidentClassification for
 * reading and writing this type.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import app.model2.NgSos;

@AutoValue
public abstract class NgSosIncidentClassification {

    /**
     * Accessor names and JSON keys differ for several flags: injury goes out as hardInjury,
     * trafficAccident as carAccident and chestPain as heartIssue. Search by the key, not the
     * accessor, when matching server fields.
     */
    @SerializedName("hardInjury")
    public abstract Boolean injury();

    @SerializedName("carAccident")
    public abstract Boolean trafficAccident();

    @SerializedName("heartIssue")
    public abstract Boolean chestPain();

    @SerializedName("bleeding")
    public abstract Boolean heavyBleeding();

    @SerializedName("allergic")
    public abstract Boolean allergicReaction();

    /**
     * stuffiness is sent as breathingIssue and, below, stomachAche as otherProblem. Renaming an
     * accessor leaves its key as written in the annotation.
     */
    @SerializedName("breathingIssue")
    public abstract Boolean stuffiness();

    @SerializedName("otherProblem")
    public abstract Boolean stomachAche();

    @SerializedName("unconsciousness")
    public abstract Boolean unconsciousness();

    /**
     * helpingSomeone is sent under the key witness.
     */
    @SerializedName("witness")
    public abstract Boolean helpingSomeone();

    @SerializedName("avalanche")
    public abstract Boolean avalanche();

    @SerializedName("deadlock")
    public abstract Boolean deadlock();

    @SerializedName("lost")
    public abstract Boolean lost();

    @SerializedName("mountainInjury")
    public abstract Boolean mountainInjury();

    public abstract NgSosIncidentClassification withInjury(Boolean injury);

    public abstract NgSosIncidentClassification withTrafficAccident(Boolean trafficAccident);

    public abstract NgSosIncidentClassification withChestPain(Boolean chestPain);

    public abstract NgSosIncidentClassification withHeavyBleeding(Boolean heavyBleeding);

    public abstract NgSosIncidentClassification withAllergicReaction(Boolean allergicReaction);

    public abstract NgSosIncidentClassification withStuffiness(Boolean stuffiness);

    public abstract NgSosIncidentClassification withStomachAche(Boolean stomachAche);

    public abstract NgSosIncidentClassification withUnconsciousness(Boolean unconsciousness);

    public abstract NgSosIncidentClassification withHelpingSomeone(Boolean helpingSomeone);

    public abstract NgSosIncidentClassification withAvalanche(Boolean avalanche);

    public abstract NgSosIncidentClassification withDeadlock(Boolean deadlock);

    public abstract NgSosIncidentClassification withLost(Boolean lost);

    public abstract NgSosIncidentClassification withMountainInjury(Boolean mountainInjury);

    /**
     * Gson gets the adapter for NgSosIncidentClassification from here. It is the nested
     * GsonTypeAdapter of $AutoValue_NgSosIncidentClassification, built around the given Gson.
     */
    public static TypeAdapter<NgSosIncidentClassification> typeAdapter(Gson gson) {
        return new $AutoValue_NgSosIncidentClassification.GsonTypeAdapter(gson);
    }

    /**
     * The thirteen arguments are positional and all typed Boolean, so swapping two of them still
     * compiles and sends a flag under the wrong key. Keep this order matched to the accessors and
     * to the call in init.
     */
    public static NgSosIncidentClassification create(Boolean injury,
                                                     Boolean trafficAccident,
                                                     Boolean chestPain,
                                                     Boolean heavyBleeding,
                                                     Boolean allergicReaction,
                                                     Boolean stuffiness,
                                                     Boolean stomachAche,
                                                     Boolean unconsciousness,
                                                     Boolean helpingSomeone,
                                                     Boolean avalanche,
                                                     Boolean deadlock,
                                                     Boolean lost,
                                                     Boolean mountainInjury) {
        return new AutoValue_NgSosIncidentClassification(injury,
                trafficAccident,
                chestPain,
                heavyBleeding,
                allergicReaction,
                stuffiness,
                stomachAche,
                unconsciousness,
                helpingSomeone,
                avalanche,
                deadlock,
                lost,
                mountainInjury);
    }

    /**
     * Reads ong.getIncident().deafOptions() once per flag, thirteen times in all. Each value
     * passes straight to create with no defaulting or conversion, in the same order as create's
     * parameters.
     */
    public static NgSosIncidentClassification init(NgSos ong) {
        return create(ong.getIncident().deafOptions().injury(),
                ong.getIncident().deafOptions().trafficAccident(),
                ong.getIncident().deafOptions().chestPain(),
                ong.getIncident().deafOptions().heavyBleeding(),
                ong.getIncident().deafOptions().allergicReaction(),
                ong.getIncident().deafOptions().stuffiness(),
                ong.getIncident().deafOptions().stomachAche(),
                ong.getIncident().deafOptions().unconsciousness(),
                ong.getIncident().deafOptions().helpingSomeone(),
                ong.getIncident().deafOptions().avalanche(),
                ong.getIncident().deafOptions().deadlock(),
                ong.getIncident().deafOptions().lost(),
                ong.getIncident().deafOptions().mountainInjury());
    }
}
