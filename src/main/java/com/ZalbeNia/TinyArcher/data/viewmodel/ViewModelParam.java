package com.ZalbeNia.TinyArcher.data.viewmodel;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import navigation.Navigator;

import collections.SingletonMapsKt;

import flow.FlowCollector;
import flow.ReadOnlyFlow;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import java.util.List;

import context.ContextHolder;

import params.ParamHolder;

/**
 * Each writable flow is paired with a read-only view over the same flow, and all three pairs are
 * built in the constructor.
 */
public final class ViewModelParam extends ViewModel {
    public final ContextHolder dataSource;
    public final ParamHolder config;
    public final Navigator navigator;

    public final FlowCollector batteryFlow;
    public final ReadOnlyFlow batteryFlowReadOnly;

    public final FlowCollector uidFlow;
    public final ReadOnlyFlow uidFlowReadOnly;

    public final FlowCollector devFlow;
    public final ReadOnlyFlow devFlowReadOnly;

    public final String emptyText = "";
    public final String separator = "_";

    public ViewModelParam(ContextHolder dataSource, ParamHolder config, Navigator navigator) {

        this.dataSource = dataSource;
        this.config = config;
        this.navigator = navigator;

        batteryFlow = SingletonMapsKt.createFlow();
        batteryFlowReadOnly = new ReadOnlyFlow<>(batteryFlow);

        uidFlow = SingletonMapsKt.createFlow();
        uidFlowReadOnly = new ReadOnlyFlow<>(uidFlow);

        devFlow = SingletonMapsKt.createFlow();
        devFlowReadOnly = new ReadOnlyFlow<>(devFlow);
    }

    // Splits the deep link part after "://" (or else the plain value) into its "_"-separated parts;
    // falls back to a list of "null" followed by ten empty entries.
    public final List<String> parseValue(String value, String deepLink) {
        List parts;
        // The text "null" or an empty deep link counts as absent. In that case the plain value
        // is split instead.
        if (Intrinsics.areEqual(deepLink, "null") || Intrinsics.areEqual(deepLink, "")) {
            if (Intrinsics.areEqual(value, "null") || Intrinsics.areEqual(value, "")) {
                // This is the same fallback as in both catch blocks: "null" followed by ten empty
                // strings, eleven entries in all.
                return CollectionsKt.listOf("null", emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText);
            }

            try {
                // Any exception while splitting gives the fallback list instead.
                return StringsKt.split(value, new String[]{separator}, false, 0);
            } catch (Exception e) {
                parts = CollectionsKt.listOf("null", emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText);
            }
        } else {
            try {
                List pieces = StringsKt.split(deepLink, new String[]{"://"}, false, 0);
                // The second piece exists only when the list has at least two entries. Without
                // "://", linkPart stays null.
                String linkPart = (String) (1 <= pieces.size() - 1 ? pieces.get(1) : null);

                // Unlike the other branches, a deep link without "://" gives null, not the
                // fallback list.
                parts =  (linkPart != null)
                        ? StringsKt.split(linkPart, new String[]{"_"}, false, 0)
                        : null;


            } catch (Exception e2) {
                parts = CollectionsKt.listOf("null", emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText);
            }
        }
        return parts;
    }
}
