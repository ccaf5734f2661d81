/*
 * Checks, under Robolectric, three pieces of the app that sit beside its screens. The first is the
 * advertising-ID proxy, run against the stub Binder service, including an exception that the
 * service writes into its reply. The second is the view-model factory built from the application's
 * FilterConfig, called with and without creation extras. The third is MainThreadNotifier, whose
 * listeners run only for a call on the test's main thread.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import ads.identifier.IdServiceProxy;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.viewmodel.FilterConfig;
import app.viewmodel.FilterConfigProvider;
import app.viewmodel.FilteringViewModelFactory;
import app.viewmodel.MainThreadNotifier;

import com.ZalbeNia.TinyArcher.data.viewmodel.ViewModelParam;
import com.google.android.gms.ads.identifier.AdvertisingIdService;

import listener.ChangeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    public static final class PlainModel extends ViewModel {
    }

    @Test
    public void proxyReadsIdAndFlagFromService() {
        AdvertisingIdService service = new AdvertisingIdService();
        // Set before the proxy is made, so a true result below shows the flag crossed the Binder
        // rather than coming back as a default false.
        service.limitAdTracking = true;
        IdServiceProxy proxy = new IdServiceProxy(service.asBinder());

        // The stub makes a random id for each service instance, so equality shows the proxy read
        // this service's id.
        assertEquals(service.getId(), proxy.getId());
        assertTrue(proxy.isLimitAdTrackingEnabled());
    }

    @Test
    public void exceptionWrittenByServiceComesOutOfProxy() {
        Binder failing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // writeException stores the exception in the reply parcel and the transaction
                // still reports success; the proxy must read it back and throw the same type.
                reply.writeException(new IllegalStateException("no id"));
                return true;
            }
        };

        assertThrows(IllegalStateException.class, () -> new IdServiceProxy(failing).getId());
    }

    @Test
    public void factoryRoutesNamedModelsToCreatorAndOthersToDelegate() {
        // The Robolectric application must implement FilterConfigProvider, or this cast throws
        // ClassCastException before the test starts.
        FilterConfig config = ((FilterConfigProvider) RuntimeEnvironment.getApplication()).getConfig();
        FilteringViewModelFactory factory = new FilteringViewModelFactory(config.classNames, new ViewModelProvider.NewInstanceFactory(), config.loader);

        ViewModelParam model = (ViewModelParam) factory.create(ViewModelParam.class, new CreationExtras());
        // The model built through the extras form holds an install id whose first value is the
        // four-letter text "null", not a null reference.
        assertEquals("null", model.config.installId.value[0]);
        assertTrue(factory.create(PlainModel.class, new CreationExtras()) instanceof PlainModel);
        assertTrue(factory.create(PlainModel.class) instanceof PlainModel);
        // ViewModelParam is built only through the extras form; the one-argument form throws for
        // it, while PlainModel comes back from both forms.
        assertThrows(UnsupportedOperationException.class, () -> factory.create(ViewModelParam.class));
    }

    @Test
    public void notifierCallsListenersOnMainThreadOnly() throws Exception {
        MainThreadNotifier notifier = new MainThreadNotifier();
        // A one-element array, because the lambda can change an element but not a local variable.
        int[] calls = {0};
        notifier.listeners.add((ChangeListener) () -> calls[0]++);
        notifier.notifyListeners();
        assertEquals(1, calls[0]);

        Throwable[] thrown = {null};
        Thread other = new Thread(() -> {
            try {
                notifier.notifyListeners();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        other.start();
        other.join();
        // The call from the second thread throws IllegalStateException, and the count still at 1
        // shows no listener ran for it.
        assertTrue(thrown[0] instanceof IllegalStateException);
        assertEquals(1, calls[0]);
    }
}
