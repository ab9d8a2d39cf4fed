package androidx.databinding;

/** The app's binding component; Gradle's data binding would generate it. It has no binding adapters. */
public interface DataBindingComponent {
}
