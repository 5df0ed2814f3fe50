/*
 * Reflection helpers that reduce a Type to its raw Class and classify a Class as simple or not.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeUtils {
	public static Class toRawClass(Type type) {
		if (type instanceof Class) {
			return (Class) type;
		}
		// A parameterized type such as List<String> resolves through its raw type to List.class.
		// Wildcards, type variables and generic array types fall through to the exception.
		if (type instanceof ParameterizedType) {
			Type rawType = ((ParameterizedType) type).getRawType();
			return toRawClass(rawType);
		} else {
			throw new IllegalArgumentException("TODO");
		}
	}

	/**
	 * Simple means a primitive (void.class included), String, a primitive wrapper or Void.
	 * Anything else, arrays included, is false.
	 */
	public static boolean isSimpleType(Class type) {
		if (type.isPrimitive()) {
			return true;
		}
		if (type.equals(String.class)) {
			return true;
		}
		if (type.equals(Integer.class)) {
			return true;
		}
		if (type.equals(Long.class)) {
			return true;
		}
		if (type.equals(Double.class)) {
			return true;
		}
		if (type.equals(Float.class)) {
			return true;
		}
		if (type.equals(Boolean.class)) {
			return true;
		}
		if (type.equals(Short.class)) {
			return true;
		}
		if (type.equals(Character.class)) {
			return true;
		}
		if (type.equals(Byte.class)) {
			return true;
		}
		if (type.equals(Void.class)) {
			return true;
		}
		return false;
	}
}
