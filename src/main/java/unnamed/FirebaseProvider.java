/*
 * Firebase Provider whose get() calls a static factory chosen by kind on every call. Kind 0 passes
 * source as a String to ComponentDiscovery; any other kind passes it as a FirebaseApp to
 * FirebaseInstallations.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseProvider implements Provider {

  public final int kind;

  public final Object source;

  public FirebaseProvider(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (this.kind) {
      case 0:
        {
          return ComponentDiscovery.a((String) source);
        }
      default:
        {
          return FirebaseInstallations.a((FirebaseApp) source);
        }
    }
  }
}
