// Stand-in for the module dovom of a B4A library that the app names only as a field type.
package ketab.pejman;

public class dovom {
}
