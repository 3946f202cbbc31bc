/* Small replacement for the scroll view imported as widget.vertical.VerticalScrollView (no registry serves
 * it): the code only sets a touch listener on it, so a plain ScrollView; inside a widget.VerticalSlide it
 * scrolls until its end, and the slide takes the drag from there. */
package widget.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
