// Stand-in for the application-level mapper that the data-binding compiler generates as
// androidx.databinding.DataBinderMapperImpl (no annotation processor runs in this build). It is
// the mapper DataBindingUtil uses: the app module's com.lorridor.DataBinderMapperImpl, which brings
// the other modules' and the libraries' mappers through collectDependencies().
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorridor.DataBinderMapperImpl());
    }
}
