package news

/**
 * The news feed's repository, as the start and the notification centre are given it; they pass
 * it on and call nothing on it themselves.
 */
class NewsRepository
