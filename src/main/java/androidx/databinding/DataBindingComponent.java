package androidx.databinding;

/** What the Android build tools generate: one getter per binding-adapter class, none here. */
public interface DataBindingComponent {}
