// Stand-in: a Compose Arrangement under its descriptive name (see s.c).
package layout;

public class HorizontalArrangement extends s.c {
}
