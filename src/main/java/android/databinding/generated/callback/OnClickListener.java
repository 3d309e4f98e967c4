/*
 * Wraps a binding as a view click listener. Each instance stores the binding and a source id, and
 * onClick forwards the clicked view with that id to _internalCallbackOnClick. This lets one
 * binding route clicks from many views through a single method by switching on the id.
 */
package android.databinding.generated.callback;

/**
 * Click listener a binding attaches to a view. It passes each click to the binding together with
 * the source id given at construction, so one binding can tell its clickable views apart.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /**
     * Implemented by a binding; receives every click of the views it bound.
     */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
