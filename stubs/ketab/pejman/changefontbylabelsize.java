// Stand-in for the module changefontbylabelsize of a B4A library that the app names only as a field type.
package ketab.pejman;

public class changefontbylabelsize {
}
