/*
 * Abstract BaseDialog subclass whose constructor always passes null to its superclass.
 */
package app.home.fragment;

public abstract class WifiBaseAction extends BaseDialog {
    protected WifiBaseAction() {
        super(null);
    }
}
