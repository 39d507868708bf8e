// Stand-in for a device's service binding under Robolectric (the app's host), named in robolectric.properties.
package standin.host;

import android.content.Intent;
import android.content.ServiceConnection;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric runs no service: by default a bound one connects with no name, and unbinding calls
 * onServiceDisconnected. A device names the service it connected and calls nothing on unbind. The
 * push library binds its own services from its threads at any time, so this is set at each bind.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class DeviceServiceBinding extends ShadowContextImpl {

    @Implementation
    @Override
    protected boolean bindService(Intent service, ServiceConnection conn, int flags) {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        application.setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(), null);
        application.setUnbindServiceCallsOnServiceDisconnected(false);
        return super.bindService(service, conn, flags);
    }
}
