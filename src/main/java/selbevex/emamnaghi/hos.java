package selbevex.emamnaghi;

/** A code module with no subs of its own; html keeps a field of this type. */
public class hos {
public static String  _process_globals() throws Exception{
return "";
}
}
