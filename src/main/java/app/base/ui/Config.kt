package app.base.ui

/** The configuration a ReceiverHolder is made with; nothing reads a member of it yet. */
class Config
