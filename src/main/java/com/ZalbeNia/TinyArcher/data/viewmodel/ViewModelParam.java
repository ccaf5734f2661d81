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

    public final FlowCollector pageFlow;
    public final ReadOnlyFlow pageFlowReadOnly;

    public final FlowCollector linkFlow;
    public final ReadOnlyFlow linkFlowReadOnly;

    public final FlowCollector tokenFlow;
    public final ReadOnlyFlow tokenFlowReadOnly;

    public final String emptyText = "";
    public final String separator = "_";

    public ViewModelParam(ContextHolder dataSource, ParamHolder ParamHolder, Navigator navigator) {

        this.dataSource = dataSource;
        this.config = ParamHolder;
        this.navigator = navigator;

        pageFlow = SingletonMapsKt.createFlow();
        pageFlowReadOnly = new ReadOnlyFlow<>(pageFlow);

        linkFlow = SingletonMapsKt.createFlow();
        linkFlowReadOnly = new ReadOnlyFlow<>(linkFlow);

        tokenFlow = SingletonMapsKt.createFlow();
        tokenFlowReadOnly = new ReadOnlyFlow<>(tokenFlow);
    }

    // Splits the deep link part after "://" (or else the plain value) into its "_"-separated parts;
    // falls back to a list of "null" followed by ten empty entries.
    public final List<String> parseValue(String str, String str2) {
        List B355riVUXZvyYSY;
        // The text "null" or an empty deep link counts as absent. In that case the plain value str
        // is split instead.
        if (Intrinsics.areEqual(str2, "null") || Intrinsics.areEqual(str2, "")) {
            if (Intrinsics.areEqual(str, "null") || Intrinsics.areEqual(str, "")) {
                // This is the same fallback as in both catch blocks: "null" followed by ten empty
                // strings, eleven entries in all.
                return CollectionsKt.listOf("null", emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText);
            }

            try {
                // Any exception while splitting gives the fallback list instead.
                return StringsKt.split(str, new String[]{separator}, false, 0);
            } catch (Exception e) {
                B355riVUXZvyYSY = CollectionsKt.listOf("null", emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText);
            }
        } else {
            try {
                List B355riVUXZvyYSY2 = StringsKt.split(str2, new String[]{"://"}, false, 0);
                // The second piece exists only when the list has at least two entries. Without
                // "://", str3 stays null.
                String str3 = (String) (1 <= B355riVUXZvyYSY2.size() + (-1) ? B355riVUXZvyYSY2.get(1) : null);

                // Unlike the other branches, a deep link without "://" gives null, not the
                // fallback list.
                B355riVUXZvyYSY =  (str3 != null)
                        ? StringsKt.split(str3, new String[]{"_"}, false, 0)
                        : null;


            } catch (Exception e2) {
                B355riVUXZvyYSY = CollectionsKt.listOf("null", emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText, emptyText);
            }
        }
        return B355riVUXZvyYSY;
    }
}
