package ru.wb.quatalio._base.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The G2 start activity that BaseActivity.getIntentSplash and the FCM and location notifications
 * open. Its body is not in the tree; the G2 splash screen itself is features/splash/SplashFragment.
 */
class SplashActivity : AppCompatActivity()
