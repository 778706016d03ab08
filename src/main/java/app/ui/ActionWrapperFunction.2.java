package app.ui;

// The selectors of ActionWrapperFunction (ActionWrapperFunction.java) that wait on classes no file
// of the build holds: 2 (app.ui.button.AnimationHolder), 4 (app.data.DataHolder), 6
// (app.coroutine5.NavigationEvent) and every selector above 15 (app.result.ResultHolder).

import app.coroutine5.NavigationEvent;
import app.data.DataHolder;
import app.result.ResultHolder;
import app.ui.button.AnimationHolder;

            case 2:
                // This case ignores action and sets the holder's progress to its end value 1.0.
                AnimationHolder animationValue = (AnimationHolder) arg;
                animationValue.setProgress(1.0f);
                return Unit.INSTANCE;
            case 4:
                ((DataHolder) arg).getClass();
                return stopAnim.invoke();
            case 6:
                ((NavigationEvent) arg).getClass();
                stopAnim.invoke();
                return Unit.INSTANCE;
            default:
                // Any selector above 15 lands here and requires action to return a ResultHolder.
                return (ResultHolder) stopAnim.invoke();
