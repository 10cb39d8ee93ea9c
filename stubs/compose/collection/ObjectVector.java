// Stand-in for Compose's MutableVector.
package collection;

public class ObjectVector extends java.util.ArrayList<Object> {
}
