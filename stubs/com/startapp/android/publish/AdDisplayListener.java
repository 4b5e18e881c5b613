// Stand-in for the StartApp ad SDK, which is not served: told what became of a shown ad.
package com.startapp.android.publish;

public interface AdDisplayListener {

	void adHidden(Ad ad);

	void adDisplayed(Ad ad);

	void adNotDisplayed(Ad ad);

	void adClicked(Ad ad);
}
