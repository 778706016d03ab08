package retry

/**
 * The test screen view model's `storage` (TestScreenViewModel takes it and calls nothing on it),
 * so no file tells its members; the analytics library's RetryPolicy is internal to it.
 */
interface RetryPolicy
