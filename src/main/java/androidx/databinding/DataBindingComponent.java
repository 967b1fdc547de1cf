package androidx.databinding;

/** The databinding compiler normally generates this in the app; this app binds no adapters. */
public interface DataBindingComponent {}
