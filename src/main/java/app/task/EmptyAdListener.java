/*
 * Page listener whose only override just defers to NoOpPageListener.
 */
package app.task;

import app.text.base.page.NoOpPageListener;

public final class EmptyAdListener extends NoOpPageListener {
    @Override // app.text.base.page.NoOpPageListener
    public void onPageStart() {
        super.onPageStart();
    }
}
