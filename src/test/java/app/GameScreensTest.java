package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.ZalbeNia.TinyArcher.ui.optional.AnothetActivity;
import com.ZalbeNia.TinyArcher.ui.optional.MenushkaActivity;
import com.ZalbeNia.TinyArcher.ui.optional.TwentyoneActivity;

import es.parrotgames.restaurantci.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import textfield.EditFieldHolder;
import textfield.PasswordFieldHolder;

@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void menuButtonOpensStartScreenAndLeavesMenu() {
        MenushkaActivity menu = Robolectric.setupActivity(MenushkaActivity.class);
        menu.findViewById(R.id.menu_button).performClick();

        assertEquals(AnothetActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void startButtonOpensTwentyOne() {
        AnothetActivity start = Robolectric.setupActivity(AnothetActivity.class);
        start.findViewById(R.id.play_button).performClick();

        assertEquals(TwentyoneActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rollThenSettleByWhoIsNearerTwentyOneThenNewRound() {
        TwentyoneActivity game = Robolectric.setupActivity(TwentyoneActivity.class);
        game.binding.rollButton.performClick();
        int score = game.score;
        assertTrue(score >= 2 && score <= 10);
        assertEquals("You have " + score, game.binding.scoreText.getText().toString());
        assertEquals("+" + score, game.binding.deltaText.getText().toString());

        game.binding.rollButton.performClick();
        int opponent = Integer.parseInt(game.binding.opponentText.getText().toString().replace("Opponent have ", ""));
        assertTrue(opponent >= 1 && opponent <= 32);
        int mine = Math.abs(21 - score);
        int theirs = Math.abs(21 - opponent);
        assertEquals(mine < theirs ? "You win!" : mine > theirs ? "You lose!" : "Tie!", ShadowToast.getTextOfLatestToast());
        assertFalse(game.binding.rollButton.isClickable());
        assertFalse(game.binding.holdButton.isClickable());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(0, game.score);
        assertEquals("You have 0", game.binding.scoreText.getText().toString());
        assertTrue(game.binding.rollButton.isClickable());
        assertTrue(game.binding.holdButton.isClickable());
        game.binding.rollButton.performClick();
        assertTrue(game.score >= 2 && game.score <= 10);
    }

    @Test
    public void holdingAtZeroLoses() {
        TwentyoneActivity game = Robolectric.setupActivity(TwentyoneActivity.class);
        game.binding.holdButton.performClick();

        assertEquals("You lose!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearButtonEmptiesFieldAndHides() {
        EditText field = new EditText(context);
        View clear = new View(context);
        EditFieldHolder holder = new EditFieldHolder(field, clear);
        field.setText("abc");
        holder.refreshState();
        assertEquals(View.VISIBLE, clear.getVisibility());

        clear.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void toggleShowsAndHidesPasswordKeepingCursor() {
        EditText field = new EditText(context);
        View toggle = new View(context);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        field.setSelection(3);
        new PasswordFieldHolder(field, toggle);

        toggle.performClick();
        assertNull(field.getTransformationMethod());
        assertTrue(toggle.isActivated());
        assertEquals(3, field.getSelectionEnd());

        toggle.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(toggle.isActivated());
        assertEquals(3, field.getSelectionEnd());
    }
}
