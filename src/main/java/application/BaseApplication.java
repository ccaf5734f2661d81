package application;

import android.app.Application;

import app.viewmodel.FilterConfig;
import app.viewmodel.FilterConfigProvider;

import com.ZalbeNia.TinyArcher.data.viewmodel.ViewModelParam;

import implementation.ViewModelCreatorImpl;

import java.util.Collections;

public class BaseApplication extends Application implements FilterConfigProvider {
    @Override
    public FilterConfig getConfig() {
        return new FilterConfig(Collections.singleton(ViewModelParam.class.getName()), new ViewModelCreatorImpl(this));
    }
}
