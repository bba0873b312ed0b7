package xg;

import app.mvp.FragmentView;

/**
 * The life threat step of the psychosocial support guide. Its answers are handled by the fragment
 * itself: yes or maybe leads to the alarm, no to the next step.
 */
public interface TelnoRixLifeThreatView extends FragmentView {
}
