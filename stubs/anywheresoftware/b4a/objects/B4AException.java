// Stand-in for the B4A runtime's B4AException: the error handed to the starter's Application_Error.
package anywheresoftware.b4a.objects;

public class B4AException {
    final Throwable exception;

    public B4AException(Throwable exception) {
        this.exception = exception;
    }
}
