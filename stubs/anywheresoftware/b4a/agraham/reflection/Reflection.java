package anywheresoftware.b4a.agraham.reflection;

/**
 * Stand-in for the Reflection library: calls a method of Target by name. An argument is given as a
 * string with its type's name: "java.lang.float" for a primitive float, an enum's class name
 * for one of its constants.
 */
public class Reflection {
	public Object Target;

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		Class<?>[] types = { type(type1), type(type2) };
		return Target.getClass().getMethod(method, types).invoke(Target, value(arg1, types[0]), value(arg2, types[1]));
	}

	private static Class<?> type(String name) throws ClassNotFoundException {
		return name.equals("java.lang.float") ? float.class : Class.forName(name);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object value(String arg, Class<?> type) {
		if (type == float.class) return Float.parseFloat(arg);
		if (type.isEnum()) return Enum.valueOf((Class<Enum>) type, arg);
		return arg;
	}
}
