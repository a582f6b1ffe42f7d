// Stand-in for the application-level mapper that the data-binding compiler generates as
// androidx.databinding.DataBinderMapperImpl (no annotation processor runs in this build). It is
// the mapper DataBindingUtil uses: the app module's com.lorridor.DataBinderMapperImpl, which brings
// the other modules' and the libraries' mappers through collectDependencies().
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // found by name, as the real merged mapper finds feature modules' mappers: the app's mapper
        // compiles only once the layouts and bindings it names are in the build
        try {
            addMapper((DataBinderMapper) Class.forName("com.lorridor.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // no app mapper in this build: DataBindingUtil finds no binding classes
        }
    }
}
