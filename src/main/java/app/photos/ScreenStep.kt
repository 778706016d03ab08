package app.photos

// что делаем на экране съёмки: снимаем фото, переходим к следующей фазе или завершаем
enum class ScreenStep {
    PHOTO,
    NEXT,
    FINISH,
}
