package android.databinding.adapters;

/**
 * Stand-in for the data-binding library's TextViewBindingAdapter, which no registry here serves:
 * only the listener interface that the app implements.
 */
public class TextViewBindingAdapter {

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
