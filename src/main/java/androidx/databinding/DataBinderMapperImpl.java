package androidx.databinding;

/**
 * What the data binding compiler generates in the app: DataBindingUtil's mapper, merging the app's
 * mappers (each adds those its collectDependencies lists).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telbemex.siwonlectureroom.DataBinderMapperImpl());
    }
}
