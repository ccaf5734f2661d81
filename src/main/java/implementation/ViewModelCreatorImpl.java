package implementation;

import android.content.Context;

import androidx.lifecycle.ValueHolder;

import app.viewmodel.FilteringViewModelFactory;

import com.ZalbeNia.TinyArcher.data.viewmodel.ViewModelParam;

import context.ContextHolder;

import creator.ViewModelCreator;

import java.util.Collections;

import navigation.Navigator;

import params.ParamHolder;

/**
 * Builds ViewModelParam with its holders for the application context.
 */
public final class ViewModelCreatorImpl implements ViewModelCreator {
    public final Context context;

    public ViewModelCreatorImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public FilteringViewModelFactory.ViewModelMapProvider create() {
        return () -> Collections.singletonMap(ViewModelParam.class.getName(), () -> new ViewModelParam(
                new ContextHolder(context),
                new ParamHolder(context, new ValueHolder<>(new String[]{"null"})),
                new Navigator(context)));
    }
}
