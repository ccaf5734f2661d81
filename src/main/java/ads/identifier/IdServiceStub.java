package ads.identifier;

import android.os.Binder;
import android.os.IInterface;

/**
 * Service-side base; subclasses implement both IdService calls over Binder.
 */
public abstract class IdServiceStub extends Binder implements IdService, IInterface {
    public static final int TRANSACTION_BASE;

    static {
        TRANSACTION_BASE = 0;
    }
}
