// Stand-in for a Compose Arrangement (compiled name s.c); the stand-in lays children from the start.
package s;

public class c {
}
