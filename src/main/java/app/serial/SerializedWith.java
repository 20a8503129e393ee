package app.serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Specifies which serializer class should be used for this class or property.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedWith {
	/**
	 * Left at the default, the serializer is not named here.
	 */
	Class with() default StructSerializer.class;
}
