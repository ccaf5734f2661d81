package databinding;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import es.parrotgames.restaurantci.R;

/**
 * Views of activity_twentyone.
 */
public final class TwentyoneBinding {
    public final TextView scoreText;
    public final TextView deltaText;
    public final TextView opponentText;
    public final Button rollButton;
    public final Button holdButton;

    public TwentyoneBinding(Activity activity) {
        this.scoreText = activity.findViewById(R.id.score_text);
        this.deltaText = activity.findViewById(R.id.delta_text);
        this.opponentText = activity.findViewById(R.id.opponent_text);
        this.rollButton = activity.findViewById(R.id.roll_button);
        this.holdButton = activity.findViewById(R.id.hold_button);
    }
}
