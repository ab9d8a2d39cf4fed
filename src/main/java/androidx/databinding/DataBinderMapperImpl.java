package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil loads by name (Gradle's data binding would generate
 * it): the launcher module's mapper, which lists the other modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * DataBindingUtil creates this class by name, so the no-argument constructor must stay.
     */
    DataBinderMapperImpl() {
        addMapper(new com.jallevia.launcher.DataBinderMapperImpl());
    }
}
