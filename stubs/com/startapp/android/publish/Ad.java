// Stand-in for the StartApp ad SDK, which is not served: an ad handed to the listeners.
package com.startapp.android.publish;

public interface Ad {
}
